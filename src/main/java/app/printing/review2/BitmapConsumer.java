/*
 * Function object that takes a bitmap and passes it to the subject given at construction;
 * CalendarGridViewHolder creates one per emitted bitmap to reach the adapter's subject.
 */
package app.printing.review2;

import ak.t_2;

import android.graphics.Bitmap;

import nk.l_2;

import ok.m_2;

import yj.b_2;

final class BitmapConsumer extends m_2 implements l_2 {
    final b_2 subject;

    BitmapConsumer(b_2 publishSubject) {
        super(1);
        this.subject = publishSubject;
    }

    public final void accept(Bitmap bitmap) {
        this.subject.b(bitmap);
    }

    @Override
    public Object invoke(Object obj) {
        accept((Bitmap) obj);
        return t_2.a;
    }
}
