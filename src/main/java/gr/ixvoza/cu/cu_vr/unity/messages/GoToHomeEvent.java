/*
 * Carries no data; receivers can act on its type alone.
 */
package gr.ixvoza.cu.cu_vr.unity.messages;

public class GoToHomeEvent {}
