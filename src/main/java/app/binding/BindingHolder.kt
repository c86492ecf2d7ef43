package app.binding

import androidx.viewbinding.ViewBinding

/** A screen's binding as app.fragments.BaseFragment holds it. */
interface BindingHolder : ViewBinding
