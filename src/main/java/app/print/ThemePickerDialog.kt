/*
 * A bottom-sheet dialog for picking a print theme, which works as the PrintThemeView for an
 * injected PrintThemePresenter. newInstance packs the current theme and the offered themes into
 * arguments. onCreate reads them back to build the component that injects presenter, and
 * onViewCreated then attaches this view to it. The list is built in showItems and refreshed in
 * updateItems. A theme handed to showSelectedTheme is passed on to themeSelectedSubject, and each
 * dismissal is passed to dismissSubject.
 */
package app.print

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBottomSheetFragment
import app.databinding.DialogThemePickerBinding
import cj.l_2
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.printing.domain.model.PrintTheme
import javax.inject.Inject
import singlechoice.SingleChoiceAdapter
import yj.b_2

class ThemePickerDialog : BaseBottomSheetFragment<PrintThemePresenter.PrintThemeView,
    DialogThemePickerBinding>(), PrintThemePresenter.PrintThemeView {

    companion object Factory {
        private const val ARG_CURRENT_THEME = "ARG_CURRENT_THEME"
        private const val ARG_AVAILABLE_THEMES = "ARG_AVAILABLE_THEMES"

        /**
         * Instances should come from here, because injectDependencies requires both arguments.
         * putSerializable and putParcelableArrayList together need PrintTheme to be both
         * Serializable and Parcelable. The list is copied into an ArrayList because that Bundle
         * call accepts only that type.
         */
        fun newInstance(currentTheme: PrintTheme,
                        availableThemes: List<PrintTheme>): ThemePickerDialog {
            val instance = ThemePickerDialog()
            val arguments = Bundle()
            arguments.putSerializable(ARG_CURRENT_THEME, currentTheme)
            arguments.putParcelableArrayList(ARG_AVAILABLE_THEMES,
                    ArrayList(availableThemes))
            instance.arguments = arguments
            return instance
        }
    }

    @Inject
    override lateinit var presenter: PrintThemePresenter

    private lateinit var themesAdapter: SingleChoiceAdapter
    private val dismissSubject: b_2<Unit>
    private val themeSelectedSubject: b_2<PrintTheme>

    /**
     * Both fields are vals assigned once here, so selectionChanges and getThemeSelectedSubject
     * hand out the same objects for the whole life of the instance.
     */
    init {
        dismissSubject = b_2.q0<Unit>()
        themeSelectedSubject = b_2.q0<PrintTheme>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads the lateinit presenter.
        injectDependencies()
    }

    private fun injectDependencies() {
        // requireArguments throws IllegalStateException when no arguments were set, and the cast
        // of a missing theme list below throws too. newInstance always stores both values.
        val currentTheme = requireArguments().getSerializable(ARG_CURRENT_THEME) as PrintTheme
        val availableThemes = requireArguments().getParcelableArrayList<PrintTheme>(ARG_AVAILABLE_THEMES)

        val printThemeComponent = PrintComponentFactory.builder()
            .setAppComponent(ElneVexApplication.getApplicationComponent())
            .setPrintThemeModule(
                PrintThemeModule(
                    currentTheme,
                    availableThemes as List<PrintTheme>
                )
            )
            .build()

        printThemeComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guarded so that a view created again while the presenter still holds this view is not
        // attached a second time.
        if (!presenter.isViewAttached()) {
            presenter.attachView(this)
        }
    }


    /**
     * getDimensionPixelOffset truncates the dimension to whole pixels.
     */
    override fun getDialogHeight(): Int {
        return resources.getDimensionPixelOffset(R.dimen.theme_dialog_height)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The dismissal is passed on before the base class runs its own dismiss handling.
        dismissSubject.b(Unit)
        super.onDismiss(dialog)
    }

    override fun getDialogWidth(): Int {
        return resources.getDimensionPixelOffset(R.dimen.generic_dialog_width)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogThemePickerBinding {
        return DialogThemePickerBinding.inflate(inflater, container, false)
    }

    /**
     * Returns the object that onDismiss feeds. Callers of selectionChanges therefore get one Unit
     * per dismissal, while taps in the list come through positionChanges.
     */
    override fun selectionChanges(): l_2<Unit> {
        return dismissSubject
    }

    /**
     * Builds a new adapter and layout manager on every call. updateItems and positionChanges throw
     * UninitializedPropertyAccessException if they are called before this has run once.
     */
    override fun showItems(items: List<*>) {
        themesAdapter = SingleChoiceAdapter(items)

        val layoutManager = LinearLayoutManager(requireContext())
        binding.themeList.layoutManager = layoutManager
        binding.themeList.adapter = themesAdapter
    }

    override fun updateItems(items: List<*>) {
        themesAdapter.setItems(items)
    }

    override fun positionChanges(): l_2<Int> {
        // The cast is unchecked. It reads whichever adapter showItems set last, so a value taken
        // before a later showItems still refers to the old adapter's selections.
        return themesAdapter.selections as l_2<Int>
    }

    override fun setTitle(titleRes: Int) {
        binding.header.headerText.setText(titleRes)
    }

    override fun showSelectedTheme(theme: PrintTheme) {
        themeSelectedSubject.b(theme)
    }

    fun providePresenter(): PrintThemePresenter {
        return presenter
    }

    fun getThemeSelectedSubject(): b_2<PrintTheme> {
        return themeSelectedSubject
    }
}
