/*
 * Lists the partners in a three-column grid filled by EligibilityPresenter, which reports back
 * through the EligibilityView methods showPartners and showError. Before loadPartners, the
 * presenter receives this view and a new CompositeDisposable, and onDestroy disposes that
 * container so pending loads stop calling back. An empty list makes the message view visible, and
 * an error replaces the message's text with the error string.
 */
package gr.ixvoza.cu.cu_vr.ui.eligibility

import android.os.Bundle
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import eligibility.EligibilityAdapter
import eligibility.EligibilityPresenter
import eligibility.EligibilityView
import eligibility.SpacingDecoration
import gr.ixvoza.cu.cu_vr.R
import io.reactivex.disposables.CompositeDisposable
import model.Partner

/**
 * The CU Around partners, three to a row, each with the countdown until it can be played again;
 * a tap opens the partner's map.
 */
class EligibilityActivity : BaseActivity(), EligibilityView {

    private lateinit var presenter: EligibilityPresenter
    lateinit var adapter: EligibilityAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eligibility)
        adapter = EligibilityAdapter(this)
        findViewById<RecyclerView>(R.id.eligibility_partners)!!.apply {
            layoutManager = GridLayoutManager(this@EligibilityActivity, 3)
            // The decoration takes the same column count, 3, as the GridLayoutManager, so the two
            // must change together.
            addItemDecoration(SpacingDecoration(resources.getDimensionPixelSize(R.dimen.main_menu_item_spacing), 3))
            adapter = this@EligibilityActivity.adapter
        }
        // The presenter works from the inherited sessionRepository, and its view and disposables
        // must be set before loadPartners runs.
        presenter = EligibilityPresenter(sessionRepository)
        presenter.view = this
        presenter.disposables = CompositeDisposable()
        presenter.loadPartners()
    }

    override fun onResume() {
        super.onResume()
        // A partner's tap disables the list until the screen shows again.
        adapter.enabled = true
    }

    override fun onDestroy() {
        (presenter.disposables as CompositeDisposable).dispose()
        super.onDestroy()
    }

    override fun showPartners(data: Array<Partner>) {
        adapter.partners = data
        adapter.notifyDataSetChanged()
        // Only the visibility is set here, so the message view keeps whatever text it was last
        // given.
        findViewById<TextView>(R.id.eligibility_message)!!.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showError() {
        findViewById<TextView>(R.id.eligibility_message)!!.apply {
            setText(R.string.eligibility_error)
            visibility = View.VISIBLE
        }
    }

    override fun getScreenName(): String = "Eligibility"
}
