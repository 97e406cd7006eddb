package gr.ixvoza.cu.cu_vr.ui.splash

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.session.BaseUrls
import backend.BackendStandIn
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.ui.login.credentials.CredentialsActivity
import gr.ixvoza.cu.cu_vr.ui.login.otp.OtpActivity
import gr.ixvoza.cu.cu_vr.ui.terms.TermsActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start, run from the launcher against the backend stand-in on localhost, then each screen
 * of the side menu: each screen's text is printed and its picture saved to target/screens. Run: mvn -o -B test -Dtest=StartRun
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartRun {
    companion object {
        // Started before Robolectric creates the application, so the graph gets the stand-in's URL.
        private val backend = BackendStandIn().also { System.setProperty(BaseUrls.PROPERTY, it.start()) }
    }

    private var shot = 0

    @Test
    fun start() {
        // A device has an id, which the post-login calls send (Robolectric's has none).
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "start-run-device")
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        while (true) {
            show(activity)
            if (activity is TermsActivity) activity.findViewById<View>(R.id.acceptButton)!!.performClick()
            val next = next(activity) ?: break
            val name = next.component?.className ?: break.also { println("-> ${next.action}") }
            val type = try {
                Class.forName(name)
            } catch (e: ClassNotFoundException) {
                println("-> $name (not in this build)")
                break
            }
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(type as Class<Activity>, next).setup().get()
        }
        // Each screen of the dashboard's side menu, as a tap on its row opens it.
        val menu = activity.findViewById<RecyclerView>(R.id.main_menu_recycler_view)
        activity.findViewById<DrawerLayout>(R.id.dashboard_main_layout)?.openDrawer(GravityCompat.END, false)
        for (i in 0 until (menu?.adapter?.itemCount ?: 0)) {
            menu!!.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            menu.findViewHolderForAdapterPosition(i)?.itemView?.performClick() ?: continue
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            val screen = shadowOf(activity).nextStartedActivity ?: continue
            @Suppress("UNCHECKED_CAST")
            show(Robolectric.buildActivity(Class.forName(screen.component!!.className) as Class<Activity>, screen).setup().get())
        }
        // The other two logins, as the login screen opens them.
        show(Robolectric.buildActivity(CredentialsActivity::class.java).setup().get())
        val otp = Robolectric.buildActivity(OtpActivity::class.java).setup().get()
        show(otp)
        otp.findViewById<EditText>(R.id.otpFillNumberEditText)!!.setText("6900000001")
        otp.findViewById<View>(R.id.otpSendCodeBtn)!!.performClick()
        idle { otp.supportFragmentManager.findFragmentByTag("otp_authentication")?.view != null }
        show(otp)
    }

    private fun idle(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    private fun next(activity: Activity) =
        shadowOf(activity).let { s -> idle { s.peekNextStartedActivity() != null }; s.nextStartedActivity }

    private fun show(activity: Activity) {
        // A second for the screen's loads from the stand-in to arrive.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is EditText) texts += "[${v.text.ifEmpty { v.hint ?: "" }}]"
            else if (v is TextView && v.text.isNotEmpty()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root)
        // A dialog that the screen opened over itself, such as the dashboard's news.
        ShadowDialog.getShownDialogs().filter { d -> d.isShowing && generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } }
            .forEach { collect(it.window!!.decorView) }
        val name = "%02d-%s".format(++shot, activity.javaClass.simpleName)
        println("$name: ${texts.joinToString(" | ")}")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
