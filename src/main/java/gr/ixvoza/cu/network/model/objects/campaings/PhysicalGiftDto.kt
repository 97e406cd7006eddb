/*
 * A plain data holder for a physical gift, with its inventory, current stock, value and an
 * optional image.
 */
package gr.ixvoza.cu.network.model.objects.campaings

data class PhysicalGiftDto(
    val id : Int,
    val name: String,
    val description: String,
    val image: String?,
    val inventory : Int,
    val currentStock : Int,
    val value: Int,
    val moreInfo: String
)
