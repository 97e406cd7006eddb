/*
 * Adapts a public mutable list of leaderboard users to rows, each bound through
 * CurrentUserBinding.setUser.
 */
package app.leaderboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CurrentUserBinding
import gr.ixvoza.cu.data.model.leaderboard.LeaderboardUser

/**
 * The leaderboard's rows; pages are appended to items, a refresh clears them.
 */
class LeaderboardAdapter : RecyclerView.Adapter<LeaderboardAdapter.UserViewHolder>() {
    /**
     * Callers change this list directly and must call a notify method themselves; binding reads it
     * by position, so a change left unannounced can throw IndexOutOfBoundsException.
     */
    val items = mutableListOf<LeaderboardUser>()

    class UserViewHolder(val binding: CurrentUserBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UserViewHolder(CurrentUserBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) = holder.binding.setUser(items[position])

    override fun getItemCount() = items.size
}
