package app.album.dao;

/**
 * The DAO AppDatabase hands out as dorviTroDao(): SideBySideDao, over the SideBySide table.
 */
public interface DorviTroDao extends FlashbackComparisonDao {
}
