package unnamed;

public final class ClassRefs {
    private ClassRefs() {
    }

    /** The reference a view-model provider takes for a model class: the class itself. */
    public static Class of(Class modelClass) {
        return modelClass;
    }
}
