package app.company;

import app.model3.Identifier;
import app.session2.SessionManager2;

/**
 * The driver's company as the sign-in session knows it (SessionManager2.companyId, set from the
 * authentication answer). SupportContactsPresenter's support e-mail (app.factory2.ChainedTask kind
 * 2) reads {@code state.company.id} through the presenter's companyComponent. The state is taken
 * from the session when the repository is built (the screen's initDependencies).
 */
public final class CompanyRepository {
    public final State state;

    public CompanyRepository(SessionManager2 session) {
        this.state = new State(new Company(session.companyId));
    }

    /** What the repository holds: the driver's company. */
    public static final class State {
        public final Company company;

        public State(Company company) {
            this.company = company;
        }
    }

    /** The driver's company; id is null while the session has no company. */
    public static final class Company {
        public final Identifier id;

        public Company(Identifier id) {
            this.id = id;
        }
    }
}
