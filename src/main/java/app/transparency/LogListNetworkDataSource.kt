/*
 * Loads a log list and then its signature from the service, and returns a q3.g_2.b_2 holding both
 * on success.
 */
package app.transparency

class LogListNetworkDataSource(@JvmField val service: q3.e_2) :
    i3.a_2<q3.g_2> {

    override suspend fun a(): q3.g_2 {
        val logList = try {
            service.b()
        } catch (e: Exception) {
            // A failure in either step returns early with its own result, so the signature is
            // fetched only after the log list succeeds.
            return if (androidx.lifecycle.q_2.A(e)) k3.n_2.a
            else k3.m_2(e)
        }

        val signature = try {
            service.a()
        } catch (e: Exception) {
            return if (androidx.lifecycle.q_2.A(e)) k3.p_2.a
            else k3.o_2(e)
        }

        return q3.g_2.b_2(logList, signature)
    }

    override suspend fun e(value: q3.g_2) = Unit

    /**
     * Only b_2 values, the form built on success, count as true.
     */
    override suspend fun d(value: q3.g_2): Boolean = value is q3.g_2.b_2

    override fun c(): i3.a_2<q3.g_2> = i3.b_2(this)
}
