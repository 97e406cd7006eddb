/*
 * Holds no fields, so only its type distinguishes this message.
 */
package gr.ixvoza.cu.cu_vr.unity.messages;

public class GoToShopEvent {}
