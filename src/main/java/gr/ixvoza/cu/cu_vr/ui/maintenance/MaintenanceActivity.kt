/*
 * Shows the maintenance layout and attaches a SimpleClickListener to its close button.
 */
package gr.ixvoza.cu.cu_vr.ui.maintenance

import androidx.core.view.ViewCompat
import android.os.Bundle
import app.base.BaseActivity
import app.dialogs.SimpleClickListener
import gr.ixvoza.cu.cu_vr.R

/**
 * Shown while the server is under maintenance or unreachable; its button closes it.
 */
class MaintenanceActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent, so the root's own layout attributes are dropped
        // and setContentView sizes it to the window.
        val root = layoutInflater.inflate(R.layout.activity_maintenance, null)
        setContentView(root)
        ViewCompat.requireViewById<android.view.View>(root, R.id.closeButton).setOnClickListener(SimpleClickListener(this, 1))
    }

    override fun getScreenName(): String = "Maintenance"

    companion object {
        const val FLAGS = 0
    }
}
