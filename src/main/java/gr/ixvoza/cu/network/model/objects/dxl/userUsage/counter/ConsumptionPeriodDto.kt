/*
 * Wraps a counter's consumption period, kept as a nullable start date-time string.
 */
package gr.ixvoza.cu.network.model.objects.dxl.userUsage.counter

data class ConsumptionPeriodDto(
    val startDateTime: String?
)
