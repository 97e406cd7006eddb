package modules;

/**
 * Module marker of the coroutine dispatchers.
 */
public final class ModuleArgs {
}
