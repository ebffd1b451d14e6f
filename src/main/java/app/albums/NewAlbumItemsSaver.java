/*
 * Acts as the success callback of fetchApplicationsForAlbums: it writes each built entry to the
 * database and signals the repository's updates. It reaches the repository's private database and
 * updates through its static accessors.
 */
package app.albums;

import ak.Unit;

import java.util.List;

import app.flashback.model.TransformationWithElements;

import app.styleable.BackPressedEvent;

import nk.Function1;

import ok.Lambda;

import ul.a_2;

final class NewAlbumItemsSaver extends Lambda implements Function1<List<? extends TransformationWithElements>, Unit> {
    final List<String> $albumIds;
    final TransformationRepository this$0;

    NewAlbumItemsSaver(List<String> $albumIds, TransformationRepository this_TransformationRepository) {
        super(1);
        this.$albumIds = $albumIds;
        this.this$0 = this_TransformationRepository;
    }

    @Override // nk.Function1
    public Unit invoke(List<? extends TransformationWithElements> list) {
        saveAll(list);
        return Unit.INSTANCE;
    }

    /**
     * The album count and entry count go to a_2.a, for example 3 albums and 5 entries. Each
     * entry's transformation row is written before its elements, and then one update signal is
     * sent, so n entries send n signals. An empty list only passes its counts on.
     */
    public final void saveAll(List<? extends TransformationWithElements> list) {
        a_2.a("TRANSFORMATIONS added for new albums size %d transformations size %d", Integer.valueOf(this.$albumIds.size()), Integer.valueOf(list.size()));
        for (TransformationWithElements transformationWithElements : list) {
            TransformationRepository.access$getDatabase$p(this.this$0).syncDao().insert(transformationWithElements.getTransformation());
            TransformationRepository.access$getDatabase$p(this.this$0).syncDao().insertAll(transformationWithElements.getElements());
            TransformationRepository.access$getUpdates$p(this.this$0).b(BackPressedEvent.INSTANCE);
        }
    }
}
