package g4;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The models' short name for Gson's JSON key annotation (SerializedName): the field's key in the
 * backend's JSON, with the other keys it may come under. The app's Gson reads it through
 * app.network.gson.JsonKeyNaming.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface b_2 {
    String value();

    String[] alternate() default {};
}
