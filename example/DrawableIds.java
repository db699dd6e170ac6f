/**
 * Prints, for each drawable name given, the id that each of the seven R$drawable classes holds for it.
 * Run after the build: java -cp target/classes example/DrawableIds.java app_icon appicon vpn
 */
public class DrawableIds {
    private static final String[] TABLES = {"androidx.core.R$drawable", "androidx.drawerlayout.R$drawable",
        "androidx.fragment.R$drawable", "androidx.lifecycle.runtime.R$drawable", "androidx.recyclerview.R$drawable",
        "androidx.swiperefreshlayout.R$drawable", "com.google.android.material.R$drawable"};

    public static void main(String[] args) throws ReflectiveOperationException {
        for (String name : args) {
            for (String table : TABLES) {
                try {
                    int id = Class.forName(table).getField(name).getInt(null);
                    System.out.printf("%s.%s = 0x%08x%n", table, name, id);
                } catch (NoSuchFieldException e) {
                    System.out.printf("%s has no drawable %s%n", table, name);
                }
            }
        }
    }
}
