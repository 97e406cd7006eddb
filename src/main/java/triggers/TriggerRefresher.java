/*
 * Runnable that loads every stored trigger from the owner's store and hands the list, with the
 * owner, to TriggerManager.refreshTriggers.
 */
package triggers;

public class TriggerRefresher implements Runnable {
    public final TriggerManager owner;

    public TriggerRefresher(TriggerManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        TriggerManager.refreshTriggers(owner, owner.store.loadAll());
    }
}
