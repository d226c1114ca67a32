// Stand-in for the game's RecipeCategory: where a recipe sits in the recipe book.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    MISC("misc"), BUILDING_BLOCKS("building");

    /** The crafting book category a recipe file names. */
    public final String book;

    RecipeCategory(String book) { this.book = book; }

    /** The folder of the recipe's unlock advancement. */
    public String folder() { return name().toLowerCase(); }
}
