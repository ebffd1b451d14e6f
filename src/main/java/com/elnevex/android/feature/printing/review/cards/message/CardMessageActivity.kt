/*
 * Shows an Android screen where the top and bottom text of a card for one creation is edited, as a
 * passive view driven by CardMessagePresenter. The creation id and starting texts arrive as intent
 * extras and are handed to CardMessageModule during injection, before the presenter is attached.
 * The presenter is given setters for titles, labels, texts, counters and progress, and streams for
 * text edits, confirm clicks, back presses and lifecycle. System back and the close menu item feed
 * one relay, so the activity closes only through close().
 */
package com.elnevex.android.feature.printing.review.cards.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import ej.m_2 as Observable
import bk.PublishRelay
import base.ActivityExtensions
import app.base.BaseBindingActivity
import databinding.ActivityCardMessageBinding
import m6.CardMessageModule
import ti.RxView
import ui.RxTextView
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CardMessageActivity : BaseBindingActivity<ActivityCardMessageBinding>(), CardMessagePresenter.CardMessageView {

    @Inject
    lateinit var presenter: CardMessagePresenter

    override fun getScreenLifecycle(): CardMessagePresenter = presenter

    /**
     * A publish relay passes events only to current subscribers, so a back press before anything
     * subscribes is dropped; it never ends with an error.
     */
    private val backPressedRelay = PublishRelay.create<Unit>()

    override fun createBinding(): ActivityCardMessageBinding {
        return ActivityCardMessageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // presenter is a lateinit set only by this call, so reading it earlier, for example
        // through getScreenLifecycle, throws UninitializedPropertyAccessException.
        injectDependencies()
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        // The up arrow is hidden; the close item from onCreateOptionsMenu replaces it.
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)

        ActivityExtensions.afterCreate(this)

        // Attached after the binding and toolbar are ready, because every view method writes to
        // the binding or the action bar.
        presenter.attachView(this)

        configureEditor(binding.topEditText, InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
        configureEditor(binding.bottomEditText, InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
    }

    private fun injectDependencies() {
        // The creation id is required, and a missing extra throws here; either card text may be
        // null.
        val creationId = intent.getStringExtra(EXTRA_CREATION_ID)!!
        val topText = intent.getStringExtra(EXTRA_CARD_TOP_TEXT)
        val bottomText = intent.getStringExtra(EXTRA_CARD_BOTTOM_TEXT)
        CardMessageComponent.builder()
            .appComponent(ElneVexApplication.getApplicationComponent())
            .module(CardMessageModule(creationId, topText, bottomText))
            .build()
            .inject(this)
    }

    override fun setToolbarTitle(titleRes: Int) {
        supportActionBar!!.setTitle(titleRes)
    }

    override fun setTopText(topText: String) {
        binding.topEditText.setText(topText)
    }

    override fun setBottomText(topText: String) {
        binding.bottomEditText.setText(topText)
    }

    override fun setTopLabelRes(labelRes: Int) {
        binding.topLabelLayout.label.setText(labelRes)
    }

    override fun setBottomLabelRes(labelRes: Int) {
        binding.bottomLabelLayout.label.setText(labelRes)
    }

    override fun topTextChanges(): Observable<String> {
        return RxTextView.textChanges(binding.topEditText).map(CharSequence::toString)
    }

    override fun bottomTextChanges(): Observable<String> {
        return RxTextView.textChanges(binding.bottomEditText).map(CharSequence::toString)
    }

    override fun confirmClicks(): Observable<Unit> {
        // Only the first click in each 200 ms window passes, so a double tap confirms once.
        return RxView.clicks(binding.confirmButton).throttleFirst(200, TimeUnit.MILLISECONDS)
    }

    override fun setTopLimitCounter(limitCounterText: String) {
        binding.topLimitCounter.text = limitCounterText
    }

    override fun setBottomLimitCounter(limitCounterText: String) {
        binding.bottomLimitCounter.text = limitCounterText
    }

    override fun setProgressVisible(visible: Boolean) {
        ActivityExtensions.setLoadingVisible(this, visible)
    }

    override fun close() {
        ActivityExtensions.dismiss(this)
    }

    /**
     * super is not called, so system back never finishes the activity directly and the presenter
     * decides whether to close.
     */
    override fun onBackPressed() {
        backPressedRelay.accept(Unit)
    }

    override fun backPressedEvents(): Observable<Unit> {
        return backPressedRelay
    }

    override fun lifecycle(): Observable<*> {
        return ActivityExtensions.lifecycle(this)
    }

    override fun finish() {
        super.finish()
        ActivityExtensions.afterFinish(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.close_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.actionClose) {
            // The close item sends the same event as back, so both exits run the same presenter
            // logic.
            backPressedRelay.accept(Unit)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {

        private const val EXTRA_CARD_TOP_TEXT = "EXTRA_CARD_TOP_TEXT"
        private const val EXTRA_CREATION_ID = "EXTRA_CREATION_ID"
        private const val EXTRA_CARD_BOTTOM_TEXT = "EXTRA_CARD_BOTTOM_TEXT"

        /**
         * Null texts are stored as null extras, which injectDependencies reads back as null.
         */
        fun createIntent(
            context: Context,
            creationId: String,
            topText: String?,
            bottomText: String?
        ): Intent {
            val intent = Intent(context, CardMessageActivity::class.java)
            intent.putExtra(EXTRA_CREATION_ID, creationId)
            intent.putExtra(EXTRA_CARD_TOP_TEXT, topText)
            intent.putExtra(EXTRA_CARD_BOTTOM_TEXT, bottomText)
            return intent
        }
    }

    private fun configureEditor(editText: EditText, inputType: Int) {
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        // The capitalisation flag is only a hint to the keyboard and needs TYPE_CLASS_TEXT to form
        // a full input type, so the top field opens in capitals and the bottom one capitalises
        // sentences.
        editText.setRawInputType(inputType or InputType.TYPE_CLASS_TEXT)
        editText.setOnEditorActionListener { view: TextView, actionId: Int, event: KeyEvent? ->
            if (event == null) {
                when (actionId) {
                    // Go and Next are consumed without hiding the keyboard
                    EditorInfo.IME_ACTION_GO,
                    EditorInfo.IME_ACTION_NEXT
                    -> Unit
                    EditorInfo.IME_ACTION_DONE -> {
                        // Focus is cleared before the keyboard is hidden, so Done leaves neither
                        // field active.
                        editText.clearFocus()
                        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    else -> return@setOnEditorActionListener false
                }
            } else if (actionId == EditorInfo.IME_NULL) {
                event.action
            } else {
                // Any other keyed action returns false and is left to the default handling.
                return@setOnEditorActionListener false
            }

            // Returning true marks the action handled, so the default Done handling does not also
            // run.
            true
        }
    }
}
