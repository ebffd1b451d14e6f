/*
 * Edits the top and bottom text of one page of a creation. The page is identified by a creation id
 * and a page id from the intent, and both are passed to an injected PrintMessagePresenter. The
 * activity turns UI events into streams the presenter observes: text changes in both fields, focus
 * gains carrying the field's current text, keyboard opening and closing inferred from changes in
 * the root height, save taps, and close requests from the menu or the back key. The presenter
 * answers through setters for text, cursor position, hints, the character count, field visibility
 * and loading. Injection happens before super.onCreate, and the listeners are registered after
 * attachView.
 */
package com.elnevex.android.feature.printing.review.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import app.base.BaseBindingActivity
import app.base.applyCloseTransition
import app.base.applyOpenTransition
import app.base.setFullScreenLoading
import app.base.showFullScreenDialog
import app.base.showServerError
import app.databinding.EditPrintMessageBinding
import cj.l_2
import printing.message.EditPrintMessageModule
import yj.b_2
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EditPrintMessageActivity : BaseBindingActivity<EditPrintMessageBinding>(),
    PrintMessagePresenter.MessageView {

    @Inject
    lateinit var presenter: PrintMessagePresenter
    /**
     * closeRelay collects both the menu close and back presses. The keyboard relays are fed by the
     * layout listener and the focus relays by the focus listeners, and none of them is fed from
     * anywhere else.
     */
    private val closeRelay: b_2<Unit> = b_2.q0()
    private val keyboardShownRelay: b_2<Unit> = b_2.q0()
    private val keyboardHiddenRelay: b_2<Unit> = b_2.q0()
    private val topFocusRelay: b_2<String> = b_2.q0()
    private val bottomFocusRelay: b_2<String> = b_2.q0()

    private fun injectDependencies() {
        // Both extras are asserted non-null, so the screen throws unless it is opened through
        // createIntent, which always sets them.
        val creationId = intent.getStringExtra("EXTRA_CREATION_ID")!!
        val pageId = intent.getStringExtra("EXTRA_PAGE_ID")!!
        EditPrintMessageComponent.builder()
            .setAppComponent(ElneVexApplication.getApplicationComponent())
            .setModule(
                EditPrintMessageModule(creationId, pageId)
            ).build().injectMembers(this)
    }

    private fun observeKeyboardVisibility() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // previousHeight starts at 0, so the first layout pass only records a height and
                // emits nothing.
                private var previousHeight = 0
                override fun onGlobalLayout() {
                    val height = binding.root.height
                    // A shrinking root means the soft keyboard opened, a growing one that it closed
                    if (previousHeight != 0) {
                        // For example, a height of 1800 followed by 1100 emits on
                        // keyboardShownRelay, going from 1100 back to 1800 emits on
                        // keyboardHiddenRelay, and an unchanged height emits nothing. The listener
                        // stays registered for the activity's lifetime.
                        if (previousHeight > height) {
                            keyboardShownRelay.b(Unit)
                        } else if (previousHeight < height) {
                            keyboardHiddenRelay.b(Unit)
                        }
                    }
                    previousHeight = height
                }
            })
    }

    private fun observeFocusChanges() {
        // Only focus gains emit, each carrying the field's text at that moment. Losing focus sends
        // nothing. The cast holds because the listener is set on an EditText.
        binding.topEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                topFocusRelay.b((v as EditText).text.toString())
            }
        }
        binding.bottomEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                bottomFocusRelay.b((v as EditText).text.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(false)
        }
        applyOpenTransition()
        screenLifecycle.attachView(this)
        observeKeyboardVisibility()
        observeFocusChanges()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.close_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionClose -> {
                closeRelay.b(Unit)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        closeRelay.b(Unit)
    }

    override fun finish() {
        super.finish()
        applyCloseTransition()
    }

    override fun observeCancelClicks(): l_2<Unit> {
        // Cancel is signalled by the keyboard closing, that is, by the root growing, and not by a
        // button.
        return keyboardHiddenRelay
    }

    override fun getScreenLifecycle(): PrintMessagePresenter = presenter

    override fun focusTopText() {
        // Only makes charCountText invisible and does not move focus.
        binding.charCountText.setVisibility(View.INVISIBLE)
    }

    override fun createBinding(): EditPrintMessageBinding {
        return EditPrintMessageBinding.inflate(layoutInflater)
    }

    override fun clearTopText() {
        // Clears focus from both fields and leaves their text untouched.
        binding.topEditText.clearFocus()
        binding.bottomEditText.clearFocus()
    }

    override fun hideBottomArea() {
        binding.bottomEditText.setVisibility(View.GONE)
    }

    override fun showKeyboard() {
        // Only makes charCountText visible and does not open the soft keyboard.
        binding.charCountText.setVisibility(View.VISIBLE)
    }

    override fun observeDoneClicks(): l_2<*> {
        // Emits on saveButton taps.
        return ri.a_2.a(binding.saveButton).X(200, TimeUnit.MILLISECONDS)
    }

    override fun setTopCursor(position: Int) {
        // position must lie between 0 and the current text length, or setSelection throws, so
        // setTopText has to run before this call.
        binding.topEditText.setSelection(position)
    }

    override fun hideTopArea() {
        binding.topEditText.setVisibility(View.GONE)
    }

    override fun observeTopChanges(): l_2<String> {
        return topFocusRelay
    }

    override fun setTitle(titleId: Int) {
        supportActionBar!!.setTitle(titleId)
    }

    override fun observeTopText(): l_2<String> {
        // Each value is mapped to a String with toString before it reaches the presenter.
        return si.c_2.a(binding.topEditText).I { text -> text.toString() }
    }

    override fun showGenericError() {
        showServerError()
    }

    override fun observeBottomText(): l_2<String> {
        return si.c_2.a(binding.bottomEditText).I { text -> text.toString() }
    }

    override fun observeBackClicks(): l_2<Unit> {
        return closeRelay
    }

    override fun setCharacterCount(textLimit: String) {
        // The count arrives already formatted as text and is shown as given.
        binding.charCountText.setText(textLimit)
    }

    override fun setBottomText(topText: String) {
        binding.bottomEditText.setText(topText)
    }

    override fun observeBottomChanges(): l_2<String> {
        return bottomFocusRelay
    }

    override fun observeSaveClicks(): l_2<*> {
        // Each call runs showFullScreenDialog again and returns that call's result.
        return showFullScreenDialog()
    }

    override fun setLoading(isLoading: Boolean) {
        setFullScreenLoading(isLoading)
    }

    override fun setBottomCursor(position: Int) {
        // The same range rule as setTopCursor applies here: set the bottom text first, or
        // setSelection can throw.
        binding.bottomEditText.setSelection(position)
    }

    override fun setBottomTextColor(color: Int) {
        // The int is passed to setHint(Int), so it is looked up as a string resource and shown as
        // the field's hint.
        binding.bottomEditText.setHint(color)
    }

    override fun observeKeyboardRequests(): l_2<Unit> {
        return keyboardShownRelay
    }

    override fun setTopTextColor(color: Int) {
        // As with the bottom field, the value is resolved as a string resource for the hint.
        binding.topEditText.setHint(color)
    }

    override fun setTopText(topText: String) {
        binding.topEditText.setText(topText)
    }

    /**
     * createIntent supplies both extras that injectDependencies asserts, so it is the supported
     * way to start this screen.
     */
    companion object {
        fun createIntent(context: Context, creationId: String, pageId: String): Intent {
            return Intent(context, EditPrintMessageActivity::class.java)
                .putExtra("EXTRA_CREATION_ID", creationId)
                .putExtra("EXTRA_PAGE_ID", pageId)
        }
    }
}
