// Stand-in for the trigger registrar of Google's measurement library: its settings, log and registration.
package measurement;

public final class TriggerRegistrar {
    public final Settings settings;
    public final Logger logger;
    public final Registration registration;

    public TriggerRegistrar(Settings settings, Logger logger, Registration registration) {
        this.settings = settings;
        this.logger = logger;
        this.registration = registration;
    }

    public static void checkSettings(Settings settings) {
        if (settings == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkLogger(Logger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkRegistration(Registration registration) {
        if (registration == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
