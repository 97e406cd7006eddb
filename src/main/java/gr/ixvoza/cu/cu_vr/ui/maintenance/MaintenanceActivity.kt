package gr.ixvoza.cu.cu_vr.ui.maintenance

import androidx.core.view.ViewCompat
import android.os.Bundle
import app.base.BaseActivity
import gr.ixvoza.cu.cu_vr.R

/**
 * Shown while the server is under maintenance or unreachable; its button closes it.
 */
class MaintenanceActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_maintenance, null)
        setContentView(root)
        ViewCompat.requireViewById<android.view.View>(root, R.id.closeButton).setOnClickListener { finish() }
    }

    override fun getScreenName(): String = "Maintenance"
}
