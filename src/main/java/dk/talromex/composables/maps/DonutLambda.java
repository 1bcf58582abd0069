/*
 * Captures a map position, inner and outer radii, fill and stroke colours and stroke width. It
 * replays them into DonutKt.updateDonut each time it is called with a composer and changed value.
 */
package dk.talromex.composables.maps;

import K0.m_2;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function2;

public final class DonutLambda implements Function2 {
    public final LatLng position;
    /**
     * innerRadius and outerRadius are not compared here, so an inner radius larger than the outer
     * one reaches updateDonut unchanged.
     */
    public final double innerRadius;
    public final double outerRadius;
    public final long fillColor;
    public final long strokeColor;
    public final float strokeWidth;
    public final int changed;
    public final int defaults;

    public DonutLambda(LatLng position, double innerRadius, double outerRadius, long fillColor, long strokeColor, float strokeWidth, int changed, int defaults) {
        this.position = position;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Casts composer to m_2 and changedValue to Integer before forwarding, and returns
     * updateDonut's result.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedValue) {
        return DonutKt.updateDonut(this.position, this.innerRadius, this.outerRadius, this.fillColor, this.strokeColor, this.strokeWidth, this.changed, this.defaults, (m_2) composer, (Integer) changedValue);
    }
}
