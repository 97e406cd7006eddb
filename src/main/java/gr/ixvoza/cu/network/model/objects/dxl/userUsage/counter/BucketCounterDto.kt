/*
 * Holds one usage counter: its type, consumption period and measured value, all nullable.
 */
package gr.ixvoza.cu.network.model.objects.dxl.userUsage.counter

data class BucketCounterDto(
    val consumptionPeriod: ConsumptionPeriodDto?,
    val counterType: String?,
    val value: ValueDto?
)
