// Stand-in for the trigger-registration task of Google's measurement library (kind 3): ad services are not in this build, so it registers nothing.
package measurement;

public final class Task implements Runnable {
    public final Registration registration;
    public final int kind;

    public Task(Registration registration, int kind) {
        this.registration = registration;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
