/*
 * Turns the message view's loading indicator on for each saved PrintCreation it receives; invoke
 * is the untyped callback that casts its argument and delegates to handleSaved.
 */
package com.elnevex.android.feature.printing.review.message;

import ak.t_2;

import com.elnevex.android.feature.printing.review.message.PrintMessagePresenter.MessageView;
import com.elnevex.network.retrofit.PrintCreation;

import nk.l_2;

import ok.m_2;

final class CreationSaveHandler extends m_2 implements l_2
{
    final MessageView view;

    public void handleSaved(PrintCreation creation) {
      this.view.setLoading(true);
    }

    @Override
    public Object invoke(Object p1) {
      handleSaved((PrintCreation) p1);
      return t_2.a;
    }

    CreationSaveHandler(MessageView view) {
      super(1);
      this.view = view;
    }
  }
