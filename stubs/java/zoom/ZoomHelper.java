package zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

/** Stand-in for the zoomable image's attacher (the photo-view library is not served): scale limits and the user's matrix. */
public class ZoomHelper {
    public final ImageView imageView;
    public final Matrix baseMatrix = new Matrix();
    public final Matrix suppMatrix = new Matrix();
    public float maxScale = 3f;
    private final float[] values = new float[9];

    public ZoomHelper(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    public float getScale() {
        suppMatrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public void checkAndDisplayMatrix() {
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(suppMatrix);
        imageView.setImageMatrix(matrix);
    }
}
