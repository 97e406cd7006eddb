package app.holders;

/**
 * The easter-eggs layer (snowfall) of the screens' top bars, as the bindings hold it. The shop
 * drawer has none.
 */
public final class EasterEggsHolder {
}
