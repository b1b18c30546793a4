// Stand-in for the AndroidX back dispatcher: it holds no callbacks, so onBackPressed runs the
// activity's default back action.
package androidx.activity;

public final class OnBackPressedDispatcher {
    private final Runnable defaultAction;

    public OnBackPressedDispatcher(Runnable defaultAction) {
        this.defaultAction = defaultAction;
    }

    public void onBackPressed() {
        defaultAction.run();
    }
}
