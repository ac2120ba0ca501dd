package contract;

/**
 * The interface com.bumptech.glide.f_2 (the merged helper class with the override-strategy members)
 * declares. No caller reads a member of it, so it declares none (assumed).
 */
public interface Contract {
}
