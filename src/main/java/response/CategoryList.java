/*
 * Gson fills the drawer's two category lists from menu_categories and bottom_categories. The
 * initializers leave a list empty rather than null when the body lacks its key, and the getters
 * hand out the stored lists themselves.
 */
package response;

import com.google.gson.annotations.SerializedName;
import com.tv.news24.model.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the API's "menu_list" call, cached under "category_list": the drawer's two lists.
 */
public class CategoryList {

    @SerializedName("menu_categories")
    private List<Category> menuCategories = new ArrayList<>();

    @SerializedName("bottom_categories")
    private List<Category> bottomCategories = new ArrayList<>();

    public List<Category> getMenuCategories() {
        return menuCategories;
    }

    public List<Category> getBottomCategories() {
        return bottomCategories;
    }
}
