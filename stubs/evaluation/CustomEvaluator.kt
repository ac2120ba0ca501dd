// Stands in for Play services tag manager's custom evaluator hook (package named by its caller,
// support.DelegateAdapter): evaluate(expression, variables) hands an expression to the app's evaluator.
package evaluation

import java.util.HashMap

interface CustomEvaluator {
    fun evaluate(expression: String, variables: HashMap<String, Any>?): Any?
}
