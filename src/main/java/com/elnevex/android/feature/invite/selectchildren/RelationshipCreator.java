/*
 * Turns one selected album id into an invite Relationship for the presenter's email. It reads the
 * view's partner switch at call time. SelectChildrenPresenter creates one per save click and
 * passes each id from its selected set through invoke.
 */
package com.elnevex.android.feature.invite.selectchildren;

import com.elnevex.network.retrofit.Relationship;

import nk.l_2;

import ok.m_2;

final class RelationshipCreator extends m_2 implements l_2 {
   final SelectChildrenPresenter.SelectChildrenView view;
   final SelectChildrenPresenter presenter;

   RelationshipCreator(SelectChildrenPresenter.SelectChildrenView view, SelectChildrenPresenter presenter) {
      super(1);
      this.view = view;
      this.presenter = presenter;
   }

   /**
    * A checked partner switch yields a parent relationship; otherwise the result is a permission
    * relationship with all four flags true. Both calls pass null as the second argument.
    */
   public final Relationship createRelationship(String id) {
      ok.l_2.f(id, "id");
      Relationship relationship;
      if (this.view.isPartnerChecked()) {
         relationship = SelectChildrenPresenter.getInviteUserUseCase(this.presenter).createEmailParentRelationship(SelectChildrenPresenter.getEmail(this.presenter), (String)null, id);
         // An empty inviteeName leaves whatever name the use case gave the relationship; the same
         // rule applies in the other branch.
         if (SelectChildrenPresenter.getInviteeName(this.presenter).length() > 0) {
            relationship.setName(SelectChildrenPresenter.getInviteeName(this.presenter));
         }

         return relationship;
      } else {
         relationship = SelectChildrenPresenter.getInviteUserUseCase(this.presenter).createEmailPermissionRelationship(SelectChildrenPresenter.getEmail(this.presenter), (String)null, id, true, true, true, true);
         if (SelectChildrenPresenter.getInviteeName(this.presenter).length() > 0) {
            relationship.setName(SelectChildrenPresenter.getInviteeName(this.presenter));
         }

         return relationship;
      }
   }

   @Override
   public Object invoke(Object id) {
      // The argument must be a String, or the cast throws ClassCastException.
      return this.createRelationship((String)id);
   }
}
