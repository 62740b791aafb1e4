package ads.identifier;

/**
 * Where AdIdConfig takes its settings from.
 */
public interface AdIdConfigProvider {
}
