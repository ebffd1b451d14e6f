/*
 * Declares the content-editing contract: three checks on one Content, edits and bulk deletions
 * that return an r_2, and void calls that update, delete, remove or restore items by id or by
 * list.
 */
package content.edit;

import com.elnevex.android.model.content.Content;
import com.elnevex.network.retrofit.EditContentItemRequest;

import java.util.List;

import app.upload4.ContentRepository;
import cj.r_2;

/**
 * Edits, deletes and restores content items, and says which of them the user may change.
 */
public interface ContentEditor {
  boolean canEdit(Content content);

  boolean canDelete(Content content);

  boolean canRestore(Content content);

  r_2 editContentItem(EditContentItemRequest editContentItemRequest);

  r_2 editContentItems(List list);

  /**
   * Unlike editContentItem, this returns nothing, and it also takes the edit type and the
   * pending-upload flag.
   */
  void updateContentItem(String contentId, EditContentItemRequest editContentItemRequest,
      ContentRepository.ContentEditType contentEditType, boolean isPendingUpload);

  void deleteItem(String contentId);

  r_2 deleteItems(List list);

  void removeItems(List list);

  void restoreItem(String contentId);
}
