/*
 * Immutable news entry with id, title, Date, description and image string.
 */
package gr.ixvoza.cu.network.model.objects.news

import java.util.Date

data class NewsDto(val id: Int, val title: String, val date: Date, val description: String, val image: String)
