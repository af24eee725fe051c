/*
 * Returns a value chosen by kind alone, keeping no state besides that field. Its branches look up
 * non-public SQLiteDatabase methods by reflection, build fragments (two with tab arguments),
 * render map marker images from drawables, or return constants. Both reflective branches catch any
 * Throwable and return null, so callers receive null when a lookup fails.
 */
package app.factory;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.fragment.app.Fragment;

import c5.m_2;

import com.yandex.runtime.image.ImageProvider;

import java.lang.reflect.Method;

import app.repository.BaseRepository;

import converters.PointConverter;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.playgrounds.add.map.AddPlaygroundMapFragment;
import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsFragment;
import ru.pelrafen.ui.main.profile.ProfileFragment;
import ru.pelrafen.ui.main.teams.BoardFragment;
import ru.pelrafen.ui.main.teams.TeamsFragment;
import ru.pelrafen.ui.main.tournaments.TournamentsFragment;
import ru.pelrafen.ui.registration.phone.PhoneFragment;

public final class SwitchSupplier implements q5.a_2 {

    public final int kind;

    public SwitchSupplier(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        Method method;
        switch(this.kind) {
        case 0:
            try {
                // getDeclaredMethod can reach this non-public method, and setAccessible lets it be
                // invoked from outside SQLiteDatabase.
                method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                method.setAccessible(true);
                return method;
            } catch (Throwable e) {
                return null;
            }
        case 1:
            try {
                // Reads the lazily held session method. A null value means the earlier lookup
                // failed, and null is passed on.
                Method sessionMethod = (Method) ((kotlin.Lazy) PlatformStatementsKt.lazyThreadSessionMethod).getValue();
                if(sessionMethod == null) {
                    return null;
                }

                Class sessionType = sessionMethod.getReturnType();
                if(sessionType == null) {
                    return null;
                }

                // Looks up beginTransaction on the session's class with the parameters (int,
                // SQLiteTransactionListener, int, CancellationSignal). Any mismatch throws and
                // ends in the catch, which returns null.
                return sessionType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
            } catch (Throwable e) {
                return null;
            }
        case 2:
            return new PhoneFragment();
        case 3:
            // Boxed to an Integer, since a() returns Object.
            return 0;
        case 4:
            // Cases 4 and 5 differ only in which drawable is converted to a marker image.
            Drawable drawable = BaseRepository.getDrawable(R.drawable.ic_stadium_closed_playgrounds);
            r5.h.c(drawable);
            return ImageProvider.fromBitmap(PointConverter.toBitmap(drawable));
        case 5:
            drawable = BaseRepository.getDrawable(R.drawable.ic_stadium_open_playgrounds);
            r5.h.c(drawable);
            return ImageProvider.fromBitmap(PointConverter.toBitmap(drawable));
        case 6:
            return m_2.a;
        case 7:
            return new PlaygroundsFragment();
        case 8:
            return new TeamsFragment();
        case 9:
            Fragment tournaments = new TournamentsFragment();
            Bundle tournamentsArgs = new Bundle();
            // Both tab fragments receive "as_tab" set to true before they are returned.
            tournamentsArgs.putBoolean("as_tab", true);
            tournaments.setArguments(tournamentsArgs);
            return tournaments;
        case 10:
            Fragment board = new BoardFragment();
            Bundle boardArgs = new Bundle();
            boardArgs.putBoolean("as_tab", true);
            board.setArguments(boardArgs);
            return board;
        case 11:
            return new ProfileFragment();
        case 12:
            return new AddPlaygroundMapFragment();
        default:
            // Every kind not listed above yields Boolean.TRUE.
            return Boolean.TRUE;
        }
    }
}
