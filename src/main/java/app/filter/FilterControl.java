/*
 * Holds one adjustable filter setting and stores its slider position as a percentage of the
 * [minValue, maxValue] range, converting back to the real value when notifying. notifyUpdate
 * passes the real value and the interaction flag to filterUpdate, then publishes through
 * changedState whether the position differs from the default; reset restores the default
 * percentage and notifies. Equality and hashing cover the configuration fields but never value or
 * changedState.
 */
package app.filter;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class FilterControl {
    public final String name;
    public final String rawName;
    public final AdjustmentType type;
    public final float defaultValue;
    public final float minValue;
    public final float maxValue;
    public final Integer settingIcon;
    public final boolean pro;
    public final Function2 filterUpdate;
    public final MutableStateFlow<Boolean> changedState;
    /**
     * Percentage of the range, not the real value; for example, a default of 0 in [-1, 1] gives (0
     * + 1) / 2 * 100 = 50.
     */
    public float value;

    /**
     * Bit 0x40 of defaultsMask leaves settingIcon unset.
     */
    public FilterControl(
        String name,
        String rawName,
        AdjustmentType type,
        float defaultValue,
        float minValue,
        float maxValue,
        Integer settingIcon,
        AdjustmentListener filterUpdate,
        int defaultsMask) {
        // Only bit 0x40 of the mask is read, and every control built through this path has pro set
        // to false.
        this(name, rawName, type, defaultValue, minValue, maxValue,
            (defaultsMask & 0x40) != 0 ? null : settingIcon, false, filterUpdate);
    }

    public FilterControl(
        String name,
        String rawName,
        AdjustmentType type,
        float defaultValue,
        float minValue,
        float maxValue,
        Integer settingIcon,
        boolean pro,
        AdjustmentListener filterUpdate) {
        this.name = name;
        this.rawName = rawName;
        this.type = type;
        this.defaultValue = defaultValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.settingIcon = settingIcon;
        this.pro = pro;
        this.filterUpdate = filterUpdate;
        // Starts false because value begins at the default; within this class it changes only in
        // notifyUpdate.
        this.changedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.value = (defaultValue - minValue) / (maxValue - minValue) * 100.0F;
    }

    public final void notifyUpdate(boolean userInteraction) {
        this.filterUpdate.invoke(
            this.getPercent(),
            userInteraction);
        // Set after the callback on every notification, so observers see the changed flag for the
        // value just sent, whoever triggered it.
        this.changedState.setValue(this.isChanged());
    }

    public final float reset() {
        this.value = (this.defaultValue - this.minValue) / (this.maxValue - this.minValue) * 100.0F;
        // Always reports a user interaction, even when value was already at the default.
        this.notifyUpdate(true);
        return this.value;
    }

    public final float getPercent() {
        float t = this.value / 100;
        // Linear map back from the percentage: 25 in [-1, 1] gives 2 * 0.25 + (-1) = -0.5.
        return (this.maxValue - this.minValue) * t + this.minValue;
    }

    public final boolean isChanged() {
        // Exact float comparison against the same expression the constructor and reset use, so a
        // value restored by reset compares as unchanged.
        return !(this.value == ((this.defaultValue - this.minValue) / (this.maxValue - this.minValue) * 100.0F));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FilterControl)) {
            return false;
        } else {
            FilterControl that = (FilterControl) other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rawName, that.rawName)) {
                return false;
            } else if (this.type != that.type) {
                return false;
            } else if (Float.compare(this.defaultValue, that.defaultValue) != 0) {
                return false;
            } else if (Float.compare(this.minValue, that.minValue) != 0) {
                return false;
            } else if (Float.compare(this.maxValue, that.maxValue) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.settingIcon, that.settingIcon)) {
                return false;
            } else if (this.pro != that.pro) {
                return false;
            } else {
                // The listener, compared with its own equals, decides the final step after all the
                // range and label fields match.
                return Intrinsics.areEqual(this.filterUpdate, that.filterUpdate);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over name, rawName, type and the three bounds, in the same order
        // that equals checks them.
        int rangeHash = (Float.floatToIntBits(this.maxValue) + (Float.floatToIntBits(this.minValue) + (Float.floatToIntBits(this.defaultValue) + (this.type.hashCode() + ((
            this.rawName.hashCode() +
            this.name.hashCode() * 31) *
            31)) * 31) * 31) * 31) * 31;
        Integer icon = this.settingIcon;
        int iconHash = (rangeHash + (icon == null ? 0 : icon.hashCode())) * 31;
        int proBits = this.pro ? 1 : 0;

        // Unlike equals, this dereferences name, rawName, type and filterUpdate directly, so a
        // control must not hold null in any of them when hashed.
        return (proBits + iconHash) * 31 + this.filterUpdate.hashCode();
    }

    @Override
    public final String toString() {
        return "FilterControl(" +
            "name=" +
            this.name +
            ", rawName=" +
            this.rawName +
            ", type=" +
            this.type +
            ", defaultValue=" +
            this.defaultValue +
            ", minValue=" +
            this.minValue +
            ", maxValue=" +
            this.maxValue +
            ", settingIcon=" +
            this.settingIcon +
            ", pro=" +
            this.pro +
            ", filterUpdate=" +
            this.filterUpdate +
            ")";
    }
}
