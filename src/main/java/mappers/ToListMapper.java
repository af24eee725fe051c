package mappers;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import J4.d_2;
import rxpermission.Permission;

/**
 * The mapping RxPermissions ends with (kind 28, the only kind the code makes): a batch of
 * permission results becomes one Boolean, true only when every permission was granted.
 */
public final class ToListMapper implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final int kind;

    public ToListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        List<?> permissions = (List<?>) value;
        if (permissions.isEmpty()) {
            return d_2.from(Observable.empty());
        }
        for (Object permission : permissions) {
            if (!((Permission) permission).granted) {
                return d_2.e(false);
            }
        }
        return d_2.e(true);
    }
}
