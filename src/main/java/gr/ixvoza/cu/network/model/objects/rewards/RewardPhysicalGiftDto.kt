/*
 * Holds one reward record as an immutable data class whose equals, hashCode, toString and copy
 * cover every constructor property.
 */
package gr.ixvoza.cu.network.model.objects.rewards

/**
 * Only id, title, value, isPaid, price, description, duration and moreInfo are non-null; every
 * other property accepts null.
 */
data class RewardPhysicalGiftDto(val id: Int, val title: String, val value: Int, val isPaid: Boolean, val price: Double, val description: String, val extraInfo: String?, val duration: String, val analysis: String?, val pricePerMonth: String?, val order: Int?, val isActive: Boolean?, val newCategory: String?, val priceText: String?, val provisioning: String?, val moreInfo: String, val image: String?, val category: String?, val thankyouMessage: String?, val offerImage: String?)
