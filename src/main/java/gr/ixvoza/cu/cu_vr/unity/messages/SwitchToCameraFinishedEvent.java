package gr.ixvoza.cu.cu_vr.unity.messages;

/**
 * Use this message when switching to camera is finished
 */

public class SwitchToCameraFinishedEvent {}
