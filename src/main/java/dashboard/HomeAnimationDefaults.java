/*
 * A no-argument Kotlin function that does nothing and returns Unit; one shared INSTANCE is made in
 * the static initializer and passed where a Function0 callback is needed, as in
 * DailyBonusCounterAction.
 */
package dashboard;

public final class HomeAnimationDefaults extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    public static final HomeAnimationDefaults INSTANCE;
    
    static {
        INSTANCE = new HomeAnimationDefaults();
    }
    
    public HomeAnimationDefaults() {
        super(0);
    }
    
    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
