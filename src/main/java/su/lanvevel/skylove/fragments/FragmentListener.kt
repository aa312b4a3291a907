/*
 * Callback for a host to react when a fragment detaches.
 */
package su.lanvevel.skylove.fragments

interface FragmentListener {
    fun onFragmentDetach()
}
