/*
 * Shows the code history through CodeHistoryViewModel: onCreate attaches observers to its progress
 * flag and its history list, then calls refresh. setInputEnabled switches swiping of the pager on
 * or off, setContentEnabled forwards to it, and setActionsEnabled does the same for the tab bar.
 */
package gr.ixvoza.cu.cu_vr.ui.codes

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.binding.CodesBinding
import app.history.CodeHistoryViewModel
import app.ui.observers.ScreenStateObserver
import app.ui.main2.ObserverDispatcher

/**
 * The user's CU Around codes in two tabs, the active ones and the expired ones, each with its
 * empty text. The history loads on open.
 */
class CodesActivity : BaseActivity() {

    @JvmField
    var viewModel: CodeHistoryViewModel? = null

    lateinit var binding: CodesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CodesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val viewModel = ViewModelProvider(this, analyticsTracker).get(CodeHistoryViewModel::class.java)
        // The field is also filled so that code holding the activity can reach the view model,
        // while the local val spares the null checks of the nullable field.
        this.viewModel = viewModel
        viewModel.progressVisible.observe(this, ObserverDispatcher(this, 3))
        viewModel.codeHistoryList.observe(this, ScreenStateObserver(this, 1))
        // Refresh runs after both observers are attached, so its progress and list updates are
        // delivered.
        viewModel.refresh()
    }

    fun setInputEnabled(enabled: Boolean) {
        binding.viewPager.isUserInputEnabled = enabled
    }

    fun setContentEnabled(enabled: Boolean) = setInputEnabled(enabled)

    fun setActionsEnabled(enabled: Boolean) {
        binding.tabLayout.isEnabled = enabled
    }

    override fun getScreenName(): String = "CodesHistory"

    companion object {
        const val CLASS_INIT = 0
        const val INITIAL_VALUE = 0
    }
}
