/*
 * Adds five public float measurements to EdgeTreatment and no behavior; only subclasses or this
 * package can construct one.
 */
package app.ui.bottombar;

import com.google.android.material.shape.EdgeTreatment;

public class TopEdgeState extends EdgeTreatment implements Cloneable {
    public float edgeOffset;
    public float width;
    public float depth;
    public float fillet;
    public float height;

    protected TopEdgeState() {
        super();
    }
}
