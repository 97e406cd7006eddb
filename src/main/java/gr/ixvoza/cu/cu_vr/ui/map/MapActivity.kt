/*
 * Loads the partners once from observeRewards into filters, marks as selected the one whose code
 * equals the CODE extra, and shows them as a horizontal row of toggles. Each change of selection
 * calls updateMap, which fetches the stored places again and writes those belonging to the
 * selected partners as lines of text. Every subscription goes into one CompositeDisposable, which
 * onDestroy disposes so callbacks stop once the screen is gone.
 */
package gr.ixvoza.cu.cu_vr.ui.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.binding.ToolbarBinding
import app.entity.GeolocationsEntity
import app.menu.FilterItem
import eligibility.ClickHandler
import gr.ixvoza.cu.cu_vr.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * A partner's map: the partners as filters in the toolbar (the one opened with extra "CODE"
 * selected) and the places of the selected partners. The places are listed in a plain view that
 * stands in for the map, which cannot draw here.
 */
class MapActivity : BaseActivity() {

    lateinit var binding: ToolbarBinding
    val filters = ArrayList<FilterItem>()
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)
        // The toolbar binding is built by hand from the views in activity_map.
        binding = ToolbarBinding(
            findViewById<ConstraintLayout>(R.id.map_root), findViewById<ImageButton>(R.id.map_back),
            findViewById<ImageView>(R.id.map_logo), findViewById<RecyclerView>(R.id.map_filters),
            findViewById<RelativeLayout>(R.id.map_container)
        )
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.recyclerMenu.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerMenu.adapter = FilterAdapter()
        // Without this extra no partner starts selected, so the first updateMap writes an empty
        // text.
        val code = intent.getStringExtra("CODE")
        // mapTo adds to filters and never clears it, so each emission of observeRewards appends
        // its partners.
        disposables.add(sessionRepository.observeRewards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ partners ->
                partners.mapTo(filters) { FilterItem(it.name, it.code, it.logo, it.code == code) }
                binding.recyclerMenu.adapter?.notifyDataSetChanged()
                updateMap()
            }, Throwable::printStackTrace))
    }

    /** Shows the places of the selected partners. */
    fun updateMap() {
        // The selected codes are read when updateMap is called. For example, with A selected and B
        // not, selected is [A], and only places whose code is A are kept.
        val selected = filters.filter { it.isSelected }.map { it.code }
        // Each call adds a new subscription, so the text shows whichever result arrives last.
        disposables.add(sessionRepository.getNotifications()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ places -> showPlaces(places.filter { it.code in selected }) }, Throwable::printStackTrace))
    }

    private fun showPlaces(places: List<GeolocationsEntity>) {
        // Each place becomes one line in the form name: address, city (latitude, longitude); an
        // empty list gives an empty text.
        findViewById<TextView>(R.id.map_places)!!.text =
            places.joinToString("\n") { "${it.name}: ${it.address}, ${it.city} (${it.latitude}, ${it.longitude})" }
    }

    /** A filter tapped in the toolbar: it is selected or unselected and the map redrawn. */
    fun onFilterSelected(item: FilterItem) {
        item.isSelected = !item.isSelected
        updateMap()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun getScreenName(): String = "Map"

    /**
     * The adapter is an inner class so it can read the activity's filters and binding. Each row is
     * a TextView whose selection shows as full or half opacity.
     */
    private inner class FilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_map_filter, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = filters[position]
            (holder.itemView as TextView).apply {
                text = item.name
                isSelected = item.isSelected
                alpha = if (item.isSelected) 1f else 0.5f
                // The tag holds the bound FilterItem, and a new click listener is set each time
                // the row is bound.
                tag = item
                setOnClickListener(ClickHandler(this@MapActivity, binding, 1))
            }
        }

        override fun getItemCount() = filters.size
    }

    companion object {
        const val INSTANCE_ID = 0
    }
}
