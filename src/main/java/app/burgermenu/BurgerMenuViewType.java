/*
 * Row kinds for the menu list, each carrying the integer the adapter returns as its RecyclerView
 * view type.
 */
package app.burgermenu;

public enum BurgerMenuViewType{

    USER_PROFILE_ITEM(100),
    CATEGORY_TITLE_ITEM(200),
    MENU_ITEM(300),
    CATEGORY_MENU_ITEM_IMAGE_VIEW(-1);

    private final int value;
    public final int getValue(){
        return this.value;
    }

    private BurgerMenuViewType(int value){
        this.value = value;
    }

}
