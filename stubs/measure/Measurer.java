// Stand-in for ConstraintLayout's BasicMeasure.Measurer.
package measure;

import widgets.ConstraintWidget;

public interface Measurer {
    void measure(ConstraintWidget widget, Measure measure);
}
