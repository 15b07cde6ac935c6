package app.data.entity;

/**
 * One bookmark (table bookmark of the browser database); the list is shown by sort, ascending.
 */
public class BookmarkEntity {
    public long id;
    public String title;
    public String url;
    public int sort;

    public BookmarkEntity() {
    }

    public BookmarkEntity(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
