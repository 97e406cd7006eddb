/*
 * Requires each response subclass to expose a mutable success flag and message.
 */
package gr.ixvoza.cu.network.model.messages

abstract class BaseResponse {
    abstract var success: Boolean
    abstract var message: String?
}
