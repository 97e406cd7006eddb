/*
 * Declares an empty class with no properties or methods.
 */
package gr.ixvoza.cu.network.model.messages

class BaseRequest
