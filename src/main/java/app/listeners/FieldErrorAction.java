/*
 * Reports one server error list for a single edit-profile text field, with kind choosing the
 * field: 0 instagram, 1 about, 2 first name, 3 last name, any other nickname. i takes the list,
 * passes it to d5.k_2.o0 with "," as separator, hands the resulting string to the matching
 * EditProfileView setter, and returns c5.m_2.a.
 */
package app.listeners;

import java.util.List;

import ru.pelrafen.ui.main.profile.edit.EditProfilePresenter;

public final class FieldErrorAction implements q5.l_2 {
   public final EditProfilePresenter presenter;
   public final int kind;

   public FieldErrorAction(EditProfilePresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }

   @Override
   public final Object i(Object obj) {
      int currentKind = this.kind;
      // obj has to be a List; the cast throws for anything else.
      List list = (List)obj;
      c5.m_2 ur;
      switch(currentKind) {
         case 0:
            r5.h.f(list, "it");
            presenter.getView().showInstagramError(d5.k_2.o0((Iterable)list, ",", null, null, null, 62));
            ur = c5.m_2.a;
            return ur;
         case 1:
            r5.h.f(list, "it");
            presenter.getView().showAboutError(d5.k_2.o0((Iterable)list, ",", null, null, null, 62));
            ur = c5.m_2.a;
            return ur;
         case 2:
            r5.h.f(list, "it");
            presenter.getView().showFirstNameError(d5.k_2.o0((Iterable)list, ",", null, null, null, 62));
            ur = c5.m_2.a;
            return ur;
         case 3:
            r5.h.f(list, "it");
            presenter.getView().showLastNameError(d5.k_2.o0((Iterable)list, ",", null, null, null, 62));
            ur = c5.m_2.a;
            return ur;
         default:
            r5.h.f(list, "it");
            presenter.getView().showNicknameError(d5.k_2.o0((Iterable)list, ",", null, null, null, 62));
            ur = c5.m_2.a;
            return ur;
      }
   }
}
