// Stand-in for lifecycle 2.5's CreationExtras (this build has lifecycle 2.3.1): extra values handed to a view model factory.
package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
