package app.join.modal;

/**
 * Injection entry point that fills the fields of a given JoinableClubListModal.
 */
public interface UIJoinableClubListModalInjector {
    void injectUIJoinableClubListModal(JoinableClubListModal joinableClubListModal);
}
