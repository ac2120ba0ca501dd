// Stands in for kotlin-reflect's internal FunctionDescriptor.CopyBuilder (machine name n70.t_2):
// each shrunk setter takes one part of the copy (kind, owner, name, modality, visibility, receiver,
// return type, annotations, value parameters, substitution, and flags) and returns the builder;
// build() gives the copy.
package n70;

import java.util.List;

public interface t_2 {
    t_2 E(c_2 kind);

    t_2 F();

    t_2 b(kotlin.collections.k0_2 substitution);

    u_2 build();

    t_2 e(List<?> valueParameters);

    t_2 g(l owner);

    t_2 h(q80.e_2 name);

    t_2 k();

    t_2 l();

    t_2 m();

    t_2 o(o70.h_2 additionalAnnotations);

    t_2 p();

    t_2 r(y_2 modality);

    t_2 s(q70.t_2 receiver);

    t_2 u();

    t_2 w(h90.z_2 returnType);

    t_2 z(a80.q_2 visibility);
}
